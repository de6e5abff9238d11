// Stand-in for the outside repackaged JSON object: hands each call on to Gson's JsonObject.
package copy.google.json;

public class JsonObject {
    private final com.google.gson.JsonObject json = new com.google.gson.JsonObject();

    public void addProperty(String property, Number value) {
        json.addProperty(property, value);
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
