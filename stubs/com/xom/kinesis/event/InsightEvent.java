// Stand-in: an insights event.
package com.xom.kinesis.event;

public class InsightEvent {
    private String text;

    public InsightEvent(String id) { text = id; }

    public InsightEvent set(String name, String value) {
        text += " " + name + "=" + value;
        return this;
    }

    @Override
    public String toString() { return text; }
}
