package app.model;

public class DialingInfo {

    public String name;
    public String link;
    public String iconUrl;

    /**
     * The constructor takes iconUrl first, then name and link, which differs from the field order.
     */
    public DialingInfo(String iconUrl,String name,String link){
        this.name = name;
        this.link = link;
        this.iconUrl = iconUrl;
    }
}
