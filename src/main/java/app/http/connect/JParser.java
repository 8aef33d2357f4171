/*
 * Parses an answer and copies each field of its DATA object onto a new instance of the model class
 * through its setters. setString must come before getModel, since it stores the text and parses it
 * into the inherited JSON object.
 */
package app.http.connect;

import java.lang.reflect.Method;

import org.json.JSONObject;

/**
 * Copies the answer's DATA onto a model: VALID_TILL goes to setValidTill, ID to setId.
 */
public class JParser<T> extends JSONParser {

    Class<T> type;

    public JParser(Class<T> type) {
        // Until setString runs, obj stays an empty object and getModel returns a model with
        // default fields.
        super("");
        this.type = type;
    }

    public JParser<T> setString(String json) {
        this.json = json;
        parse();
        return this;
    }

    public T getModel() {
        return model(obj.optJSONObject("DATA", new JSONObject()));
    }

    public T model(JSONObject data) {
        try {
            T model = type.getDeclaredConstructor().newInstance();
            for (String key : data.keySet()) {
                String setter = "set";
                // VALID_TILL becomes the pieces valid and till, giving setValidTill; empty pieces
                // from doubled underscores add nothing.
                for (String word : key.toLowerCase().split("_")) {
                    setter += word.isEmpty() ? "" : Character.toUpperCase(word.charAt(0)) + word.substring(1);
                }
                for (Method m : type.getMethods()) {
                    Class<?> p = m.getParameterCount() == 1 ? m.getParameterTypes()[0] : null;
                    if (m.getName().equals(setter) && p != null && !data.isNull(key)) {
                        // Long, int and double parameters get the value as that number, any other
                        // type gets it as text; JSON nulls are skipped.
                        m.invoke(model, p == long.class ? data.getLong(key) : p == int.class ? data.getInt(key)
                                : p == double.class ? data.getDouble(key) : "" + data.get(key));
                    }
                }
            }
            return model;
        } catch (ReflectiveOperationException ex) {
            throw new IllegalArgumentException(ex);
        }
    }
}
