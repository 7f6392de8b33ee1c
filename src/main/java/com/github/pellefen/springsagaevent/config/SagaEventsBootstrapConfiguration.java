/*
 * Routes each published saga event to handler methods that declare they branch out of it: a
 * method's return value starts a new saga, and its failure can emit a failure event. Events
 * published here reach this listener again, so one branch can start further ones.
 */
package com.github.pellefen.springsagaevent.config;

import com.github.pellefen.springsagaevent.annotation.SagaBranchStart;
import com.github.pellefen.springsagaevent.annotation.SagaEventHandler;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.event.EventListener;

/**
 * Starts saga branches on saga events.
 */
@Configuration
public class SagaEventsBootstrapConfiguration {

    @Autowired
    private ApplicationContext context;

    @EventListener
    public void onSagaEvent(SagaEvent event) {
        for (Object bean : context.getBeansWithAnnotation(SagaEventHandler.class).values()) {
            // Only public methods are scanned, inherited ones included.
            for (var method : bean.getClass().getMethods()) {
                var start = method.getAnnotation(SagaBranchStart.class);
                if (start != null && start.branchoutSagaName().equals(event.saga())
                        && start.branchoutEvent().equals(event.event())) {
                    try {
                        method.setAccessible(true);
                        context.publishEvent(new SagaEvent(start.name(), start.initEvent(),
                                method.invoke(bean, event.payload())));
                    } catch (ReflectiveOperationException e) {
                        // A handler's own exception arrives wrapped as InvocationTargetException;
                        // with no failure name the error is dropped and nothing is published.
                        if (!start.failureEvent().isEmpty()) {
                            context.publishEvent(new SagaEvent(start.name(), start.failureEvent(), event.payload()));
                        }
                    }
                }
            }
        }
    }
}
