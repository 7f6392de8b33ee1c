package com.github.pellefen.springsagaevent.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Use the {@link SagaBranchStart} annotation to define an event to kickstart a saga branching.
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface SagaBranchStart {

    /**
     * Name of the saga.
     *
     * @return Saga name
     */
    String name();

    /**
     * Name of branchout saga.
     *
     * @return Branchout saga name
     */
    String branchoutSagaName();

    /**
     * Name of the branchout event.
     *
     * @return Branchout event name
     */
    String branchoutEvent();

    /**
     * Name of the event that initiates the saga.
     *
     * @return Event name to initialise saga
     */
    String initEvent();

    /**
     * Name of the event handling the failure case. Empty by default.
     *
     * @return Event name to handle failure
     */
    String failureEvent() default "";
}
