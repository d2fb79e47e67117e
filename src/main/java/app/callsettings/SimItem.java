package app.callsettings;

/**
 * One operator on the SIM code screens: its name, its logo and its codes.
 */
public class SimItem {
    public String title;
    public int imageRes;
    public Sim sim;

    public SimItem(String title, int imageRes, String[] details) {
        this.title = title;
        this.imageRes = imageRes;
        this.sim = new Sim(details);
    }

    /**
     * The operator's codes, in step with AllSimListActivity.titles.
     */
    public static class Sim {
        public String[] details;

        public Sim(String[] details) {
            this.details = details;
        }
    }
}
