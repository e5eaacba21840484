/*
 * Holds a bet's numbers and its month without copying: getNumbers returns the same raw List passed
 * to the constructor, so a change made by either side is seen by both.
 */
package based;

import java.util.List;

/**
 * One Dia de Sorte bet as the bet-slip renderer takes it: its numbers and its lucky month, passed
 * to LotteryTicketRenderer.addGame(numbers, month).
 */
public class GameTicket {

    private final List numbers;
    private final String month;

    public GameTicket(List numbers, String month) {
        this.numbers = numbers;
        this.month = month;
    }

    public List getNumbers() {
        return numbers;
    }

    public String getMonth() {
        return month;
    }
}
