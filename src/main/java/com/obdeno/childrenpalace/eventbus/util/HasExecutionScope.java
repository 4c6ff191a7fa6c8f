package com.obdeno.childrenpalace.eventbus.util;

/**
 * Interface to dynamically get and set an execution scope.
 *
 */
public interface HasExecutionScope {
 Object getExecutionScope();
 void setExecutionScope(Object executionScope);
}
