package app.core.callsettings;

/**
 * Reads a number series record, "Operator,Circle", from the start of the text cut from a prefix
 * table; the text may run on into the next records, which are ignored.
 */
public class OperatorLookup {

    /**
     * Operator and circle of one record.
     */
    public static class Result {
        public String operator;
        public String location;
    }

    public Result lookup(String text) {
        String record = text.split("\n", 2)[0];
        int comma = record.indexOf(',');
        Result result = new Result();
        result.operator = record.substring(0, comma);
        result.location = record.substring(comma + 1);
        return result;
    }
}
