/*
 * Carries a shorter set of draw fields than DrawRecord and maps them to and from JSON through
 * Gson. number is the only int; the getters and setters only copy field values.
 */
package based;

import com.google.gson.Gson;

public class DrawSummary {
    /**
     * Stays 0 when the JSON lacks it, while missing String fields stay null.
     */
    private int number;
    private String date;
    private String city;
    private String state;
    private String total;
    private String winners;
    private String prize;
    private String rate;
    private String accumulated;
    private String estimate;
    private String nextDate;
    private String nextPrize;
    private String status;

    /**
     * Same pattern as DrawRecord.fromJson: a fresh Gson per call.
     */
    public static DrawSummary fromJson(String json) {
        Gson mapper = new Gson();
        // JSON keys must match the field names here, such as nextDate or nextPrize. A DrawRecord
        // key like cityName is ignored, because this class names that field city.
        return mapper.fromJson(json, DrawSummary.class);
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Serialises this summary with its own Gson instance.
     */
    public String toJson() {
        Gson mapper = new Gson();
        // Gson's default settings omit null fields, while number is always written.
        return mapper.toJson(this);
    }

    public String getCity() {
        return this.city;
    }

    public String getState() {
        return this.state;
    }

    public String getTotal() {
        return this.total;
    }

    public String getWinners() {
        return this.winners;
    }

    public String getPrize() {
        return this.prize;
    }

    public String getRate() {
        return this.rate;
    }

    public String getAccumulated() {
        return this.accumulated;
    }

    public String getEstimate() {
        return this.estimate;
    }

    public String getNextDate() {
        return this.nextDate;
    }

    public String getNextPrize() {
        return this.nextPrize;
    }

    public int getNumber() {
        return this.number;
    }

    public String getDate() {
        return this.date;
    }

    public String getStatus() {
        return this.status;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setWinners(String winners) {
        this.winners = winners;
    }

    public void setPrize(String prize) {
        this.prize = prize;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setAccumulated(String accumulated) {
        this.accumulated = accumulated;
    }

    public void setEstimate(String estimate) {
        this.estimate = estimate;
    }

    public void setNextDate(String nextDate) {
        this.nextDate = nextDate;
    }

    public void setNextPrize(String nextPrize) {
        this.nextPrize = nextPrize;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
