// Stand-in for FML's NetworkMod annotation (network needs of a mod; read by nothing but the listing).
package cpw.mods.fml.common.network;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface NetworkMod
{
    boolean clientSideRequired() default false;

    boolean serverSideRequired() default false;

    String[] channels() default {};

    Class<?> packetHandler() default Object.class;

    Class<?> tinyPacketHandler() default Object.class;
}
