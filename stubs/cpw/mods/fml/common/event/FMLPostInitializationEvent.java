// Stand-in for FML's FMLPostInitializationEvent (post-init phase).
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent extends FMLStateEvent
{
}
