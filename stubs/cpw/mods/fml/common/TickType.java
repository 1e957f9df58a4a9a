// Stand-in for FML's TickType (kinds of ticks a tick handler asks for).
package cpw.mods.fml.common;

public enum TickType
{
    WORLD,
    RENDER,
    GUI,
    CLIENTGUI,
    WORLDLOAD,
    CLIENT,
    PLAYER,
    SERVER
}
