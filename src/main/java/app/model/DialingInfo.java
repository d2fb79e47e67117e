package app.model;

public class DialingInfo {

    public String name;
    public String code;
    public String label;

    /**
     * The constructor takes label first, then name and code, which differs from the field order.
     */
    public DialingInfo(String label,String name,String code){
        this.name = name;
        this.code = code;
        this.label = label;
    }
}
