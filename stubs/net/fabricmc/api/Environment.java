// Stand-in for Fabric's marker of classes that belong to one environment.
package net.fabricmc.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Environment {
    EnvType value();
}
