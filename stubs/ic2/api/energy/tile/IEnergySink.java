// Stand-in for IndustrialCraft 2's IEnergySink (a tile that accepts EU); only tested with instanceof here.
package ic2.api.energy.tile;

public interface IEnergySink
{
}
