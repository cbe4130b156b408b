/*
 * Fluent builder for Event objects. The setters write into one private EventImpl, and build
 * returns that same instance, so calling a setter after build changes the event already handed
 * out.
 */
package com.bralavan.shetaxis.util.analytics;

import java.util.Map;

public class EventBuilder {

    private EventImpl event;

    public EventBuilder() {
        event = new EventImpl();
    }

    public EventBuilder setId(String id) {
        event.id = id;
        return this;
    }

    public EventBuilder setParams(Map<String, String> params) {
        // The map is stored as given, not copied. Params left unset stay null, which the backends
        // treat as an event without parameters.
        event.params = params;
        return this;
    }

    public Event build() {
        return event;
    }

    private static class EventImpl implements Event {

        private String id;
        private Map<String, String> params;

        @Override
        public String getId() {
            return id;
        }

        @Override
        public Map<String, String> getParams() {
            return params;
        }
    }
}
