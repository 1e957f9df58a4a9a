// Stand-in for IndustrialCraft 2's IEnergySource (a tile that emits EU); only tested with instanceof here.
package ic2.api.energy.tile;

public interface IEnergySource
{
}
