/*
 * Holds one draw's details as plain fields and converts them to and from JSON with Gson. Every
 * field is a String except number, which is an int. The setters and getters only copy field
 * values, with no checks or conversion.
 */
package based;

import com.google.gson.Gson;

public class DrawRecord {
    /**
     * This is the only numeric field. When the JSON lacks this key it stays 0, while missing
     * String fields stay null.
     */
    private int number;
    private String date;
    private String prize;
    private String firstPrize;
    private String secondPrize;
    private String accumulated;
    private String winners;
    private String estimatedPrize;
    private String totalCollected;
    private String nextPrize;
    private String nextDate;
    private String note;
    private String cityName;
    private String state;
    private String numbersDrawn;
    private String winnersCount;
    private String bonus;
    private String prevDate;
    private String status;
    private String observation;
    private String prizeAmount;
    private String prizeShare;
    private String secondaryWinners;
    private String address;

    /**
     * Builds a record from JSON through a fresh Gson on each call.
     */
    public static DrawRecord fromJson(String json) {
        // Gson fills these fields directly by reflection, matching JSON keys to field names,
        // without calling the setters. Keys with no matching field are ignored, and malformed JSON
        // throws JsonSyntaxException.
        Gson mapper = new Gson();
        return mapper.fromJson(json, DrawRecord.class);
    }

    public void setAccumulated(String accumulated) {
        this.accumulated = accumulated;
    }

    public void setTotalCollected(String totalCollected) {
        this.totalCollected = totalCollected;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setNumbersDrawn(String numbersDrawn) {
        this.numbersDrawn = numbersDrawn;
    }

    public void setPrevDate(String prevDate) {
        this.prevDate = prevDate;
    }

    public void setPrizeAmount(String prizeAmount) {
        this.prizeAmount = prizeAmount;
    }

    public void setFirstPrize(String firstPrize) {
        this.firstPrize = firstPrize;
    }

    public void setWinners(String winners) {
        this.winners = winners;
    }

    public void setNextPrize(String nextPrize) {
        this.nextPrize = nextPrize;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setWinnersCount(String winnersCount) {
        this.winnersCount = winnersCount;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setPrizeShare(String prizeShare) {
        this.prizeShare = prizeShare;
    }

    public void setSecondPrize(String secondPrize) {
        this.secondPrize = secondPrize;
    }

    public void setEstimatedPrize(String estimatedPrize) {
        this.estimatedPrize = estimatedPrize;
    }

    public void setNextDate(String nextDate) {
        this.nextDate = nextDate;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public void setObservation(String observation) {
        this.observation = observation;
    }

    public void setSecondaryWinners(String secondaryWinners) {
        this.secondaryWinners = secondaryWinners;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Turns this record into a string with a fresh Gson, through the getters and fields declared
     * here.
     */
    public String toJson() {
        Gson mapper = new Gson();
        // With default settings Gson leaves null fields out of the output. A record read from
        // partial JSON therefore writes back only the keys that had values, plus number, which is
        // always written because an int cannot be null.
        return mapper.toJson(this);
    }

    public String getPrize() {
        return this.prize;
    }

    public void setPrize(String prize) {
        this.prize = prize;
    }

    public String getAccumulated() {
        return this.accumulated;
    }

    public String getTotalCollected() {
        return this.totalCollected;
    }

    public String getNote() {
        return this.note;
    }

    public String getNumbersDrawn() {
        return this.numbersDrawn;
    }

    public String getPrevDate() {
        return this.prevDate;
    }

    public String getPrizeAmount() {
        return this.prizeAmount;
    }

    public String getFirstPrize() {
        return this.firstPrize;
    }

    public String getWinners() {
        return this.winners;
    }

    public String getNextPrize() {
        return this.nextPrize;
    }

    public String getCityName() {
        return this.cityName;
    }

    public String getWinnersCount() {
        return this.winnersCount;
    }

    public String getStatus() {
        return this.status;
    }

    public String getPrizeShare() {
        return this.prizeShare;
    }

    public String getSecondPrize() {
        return this.secondPrize;
    }

    public String getEstimatedPrize() {
        return this.estimatedPrize;
    }

    public String getNextDate() {
        return this.nextDate;
    }

    public String getState() {
        return this.state;
    }

    public String getBonus() {
        return this.bonus;
    }

    public String getObservation() {
        return this.observation;
    }

    public String getSecondaryWinners() {
        return this.secondaryWinners;
    }

    public int getNumber() {
        return this.number;
    }

    public String getDate() {
        return this.date;
    }

    public String getAddress() {
        return this.address;
    }
}
