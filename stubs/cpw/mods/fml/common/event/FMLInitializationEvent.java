// Stand-in for FML's FMLInitializationEvent (init phase).
package cpw.mods.fml.common.event;

public class FMLInitializationEvent extends FMLStateEvent
{
}
