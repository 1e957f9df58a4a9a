// Stand-in for Minecraft 1.4.7's NetClientHandler: the client's connection, handed to client packet handlers.
package unnamed;

public class ayh
{
}
