/*
 * Checks that a cancelled order starts a refund branch, and that a handler that throws yields the
 * branch's failure event instead.
 */
package com.github.pellefen.springsagaevent.config;

import com.github.pellefen.springsagaevent.annotation.EnableSagaEvents;
import com.github.pellefen.springsagaevent.annotation.SagaBranchStart;
import com.github.pellefen.springsagaevent.annotation.SagaEventHandler;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.event.EventListener;

import static org.junit.Assert.assertEquals;

/**
 * Tests saga branches.
 */
@EnableSagaEvents
@SagaEventHandler
public class SagaEventsBootstrapConfigurationTest {

    /**
     * Static because the context makes its own instance of this class, separate from the one JUnit
     * runs.
     */
    static List<String> events = new ArrayList<>();

    @SagaBranchStart(name = "Refund", branchoutSagaName = "Order", branchoutEvent = "Cancel",
            initEvent = "Start", failureEvent = "Fail")
    public String refund(String order) {
        return order.substring(1);
    }

    @EventListener(condition = "#p0.saga() == 'Refund'")
    public void collect(SagaEvent event) {
        events.add(event.event() + event.payload());
    }

    @Test
    public void startsBranch() {
        var context = new AnnotationConfigApplicationContext(getClass());
        // Payload "#7" becomes "7" and is published as Refund/Start, so collect records "Start7".
        context.publishEvent(new SagaEvent("Order", "Cancel", "#7"));
        // An empty payload makes substring(1) throw, so Fail is published with payload "" and
        // recorded as "Fail".
        context.publishEvent(new SagaEvent("Order", "Cancel", ""));
        assertEquals(List.of("Start7", "Fail"), events);
    }
}
