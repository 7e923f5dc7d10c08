// Stand-in for the Refraction API, which is not served here: only what ffpackage calls.
package net.refractionapi.refraction.feature.scheme;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RegisterScreen {
    Class<? extends ServerScheme> value();
}
