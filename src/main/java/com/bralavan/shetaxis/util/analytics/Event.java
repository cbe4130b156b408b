/*
 * An analytics event: an id naming the action and an optional map of string parameters.
 */
package com.bralavan.shetaxis.util.analytics;

import java.util.Map;

public interface Event {
    String getId();
    Map<String, String> getParams();
}
