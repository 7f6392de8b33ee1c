/*
 * Declares a marker annotation that, placed on a class, imports SagaEventsBootstrapConfiguration
 * into the Spring context.
 */
package com.github.pellefen.springsagaevent.annotation;

import com.github.pellefen.springsagaevent.config.SagaEventsBootstrapConfiguration;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Import;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Import({SagaEventsBootstrapConfiguration.class})
public @interface EnableSagaEvents {
}
