package com.github.pellefen.springsagaevent.config;

/**
 * An event of a saga.
 */
public record SagaEvent(String saga, String event, Object payload) {
}
