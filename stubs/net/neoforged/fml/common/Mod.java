// Host stand-in.
package net.neoforged.fml.common;

import net.neoforged.api.distmarker.*;

/**
 * Lacks runtime retention here.
 */
public @interface Mod {
    String value();

    Dist[] dist() default {};
}
