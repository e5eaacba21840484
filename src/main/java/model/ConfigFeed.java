/*
 * Plain settings holder for the feed: a version string, two on/off flags and an integer loop
 * speed, read and written only through its getters and setters, with no validation.
 */
package model;

public class ConfigFeed {

   private String versaoapp = "";
    private Boolean feedativo = false;
    private Boolean loopfeed = false;
    /**
     * Starts at 4000, and the setter accepts any int, including zero or negative values.
     */
    private int velocidadeloop = 4000;

    public Boolean getFeedativo() {
        return feedativo;
    }
    public Boolean getLoopfeed() {
        return loopfeed;
    }
    public int getVelocidadeloop() {
        return velocidadeloop;
    }
    public String getVersaoapp() { return versaoapp; }

    public void setFeedativo(Boolean feedativo) {
        this.feedativo = feedativo;
    }
    public void setLoopfeed(Boolean loopfeed) { this.loopfeed = loopfeed; }
    public void setVelocidadeloop(int velocidadeloop) { this.velocidadeloop = velocidadeloop; }
    public void setVersaoapp(String versaoapp) { this.versaoapp = versaoapp;}

}
