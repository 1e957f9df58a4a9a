/*
 * Registers the server packet handler and serves machine GUIs for the Forge GUI handler. Both GUI
 * methods read the tile at the given coordinates and map the ID to an EnumXyGuiID by ordinal; the
 * server returns a container and the client the matching screen. Tank and generator GUIs reach
 * their multiblock through getStructure, and the client turns its IllegalStateException into null.
 */
package melsatra.xycraft.machines.handler;

import codechicken.xycraftcopy.core.packet.PacketCustom;

import cpw.mods.fml.common.network.IGuiHandler;

import java.util.List;

import melsatra.xycraft.core.lib.XyReferences;
import melsatra.xycraft.machines.block.TileEngineeringTable;
import melsatra.xycraft.machines.block.TileFabricator;
import melsatra.xycraft.machines.block.multiblock.MultiBlock;
import melsatra.xycraft.machines.block.multiblock.MultiGenerator;
import melsatra.xycraft.machines.block.multiblock.MultiTank;
import melsatra.xycraft.machines.block.multiblock.TileMultiBlock;
import melsatra.xycraft.machines.gui.ContainerCoolingChamber;
import melsatra.xycraft.machines.gui.ContainerCrusher;
import melsatra.xycraft.machines.gui.ContainerCutter;
import melsatra.xycraft.machines.gui.ContainerEngineeringTable;
import melsatra.xycraft.machines.gui.ContainerFabricator;
import melsatra.xycraft.machines.gui.ContainerGenerator;
import melsatra.xycraft.machines.gui.ContainerInfernoChamber;
import melsatra.xycraft.machines.gui.ContainerTank;
import melsatra.xycraft.machines.gui.GuiCoolingChamber;
import melsatra.xycraft.machines.gui.GuiCrusher;
import melsatra.xycraft.machines.gui.GuiCutter;
import melsatra.xycraft.machines.gui.GuiEngineeringTable;
import melsatra.xycraft.machines.gui.GuiFabricator;
import melsatra.xycraft.machines.gui.GuiGenerator;
import melsatra.xycraft.machines.gui.GuiInfernoChamber;
import melsatra.xycraft.machines.gui.GuiTank;

import unnamed.any;
import unnamed.qx;
import unnamed.yc;

public class ProxyMachines implements IGuiHandler
{
    public void registerPacketHandler()
    {
        // The client subclass calls this first, so both sides register MachineSPH.
        PacketCustom.assignHandler(MachineSPH.channel, new MachineSPH());
    }

    @Override
    public Object getServerGuiElement(int ID, qx player, yc world, int x, int y, int z) 
    {
        // The tile is fetched for every ID, even though the cutter, crusher, inferno and cooling
        // chamber cases use only player.bJ.
        any tile = world.q(x, y, z);

        // The ID must be a valid ordinal or values()[ID] throws, and each cast below assumes the
        // tile or structure has the type that the ID implies.
        switch(XyReferences.EnumXyGuiID.values()[ID])
        {
            case ENGINEERING_TABLE: return new ContainerEngineeringTable(player.bJ, (TileEngineeringTable)tile);
            case VALVE: return new ContainerTank(player.bJ, (MultiTank)getStructure(tile));
            case GENERATOR: return new ContainerGenerator(player.bJ, (MultiGenerator)getStructure(tile));
            case CUTTER: return new ContainerCutter(player.bJ);
            case CRUSHER: return new ContainerCrusher(player.bJ);
            case INFERNOCHAMBER: return new ContainerInfernoChamber(player.bJ);
            case COOLINGCHAMBER: return new ContainerCoolingChamber(player.bJ);
            case FABRICATOR: return new ContainerFabricator(player.bJ, (TileFabricator)tile);
		}
        
		// Reached only for enum constants that have no case here.
		return null;
    }

    @Override
    public Object getClientGuiElement(int ID, qx player, yc world, int x, int y, int z) 
    {
        any tile = world.q(x, y, z);
        try
        {
            switch(XyReferences.EnumXyGuiID.values()[ID])
            {
                // Uses the same ID mapping as the server side, so each screen pairs with the
                // container at the same case.
                case ENGINEERING_TABLE: return new GuiEngineeringTable(player.bJ, (TileEngineeringTable)tile);
                case VALVE: return new GuiTank(player.bJ, (MultiTank)getStructure(tile));
                case GENERATOR: return new GuiGenerator(player.bJ, (MultiGenerator)getStructure(tile));
                case CUTTER: return new GuiCutter(player.bJ);
                case CRUSHER: return new GuiCrusher(player.bJ);
                case INFERNOCHAMBER: return new GuiInfernoChamber(player.bJ);
                case COOLINGCHAMBER: return new GuiCoolingChamber(player.bJ);
                case FABRICATOR: return new GuiFabricator(player.bJ,  (TileFabricator)tile);
            }
        }
        catch (IllegalStateException ise)
        {
            // Covers getStructure failing when the tile is not a multiblock or belongs to no
            // structure, so no screen is opened.
            return null;
        }

		return null;
    }
    
    // first structure the tile belongs to; throws if it belongs to none
    private MultiBlock getStructure(any tile)
    {
		if(!(tile instanceof TileMultiBlock)) throw new IllegalStateException();
		List structures = ((TileMultiBlock)tile).getComprisingStructures();
		if(structures.size() == 0)
			throw new IllegalStateException();
		// Only the first structure is used, and callers cast it to MultiTank or MultiGenerator, so
		// it must have that type when a tile belongs to several.
		return (MultiBlock)structures.get(0);
    }
}
