/*
 * Sets up the machines module across the three FML loading phases. Each phase returns at once when
 * XyConfig.enableMachines is false, so a disabled module registers nothing. preInit wires the
 * sided proxy in as GUI and packet handler and hands the block and item registries to TemplateMod.
 * init runs their init, adds the two entity types and installs the world extension and multiblock
 * instantiator, and postInit adds recipes, event handlers and strings, builds the multiblock cache
 * and calls initClient. The remaining overrides register tile entities on both sides and, on the
 * client only, textures, animations and block, entity, item and tile renderers.
 */
package melsatra.xycraft.machines;

import codechicken.xycraftcopy.core.featurehack.FeatureHack;
import codechicken.xycraftcopy.core.packet.PacketCustom;
import codechicken.xycraftcopy.core.world.WorldExtensionManager;

import cpw.mods.fml.client.TextureFXManager;
import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLStateEvent;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.MinecraftForge;

import melsatra.xycraft.core.DamageSourceCustom;
import melsatra.xycraft.core.TemplateMod;
import melsatra.xycraft.core.XyConfig;
import melsatra.xycraft.core.lib.XyReferences;
import melsatra.xycraft.core.render.FXAnimatedCloud;
import melsatra.xycraft.core.render.GlassConnectedTexture;
import melsatra.xycraft.machines.block.BlockPlasmaTorch;
import melsatra.xycraft.machines.block.TileEngineeringTable;
import melsatra.xycraft.machines.block.TileFabricator;
import melsatra.xycraft.machines.block.TileMachines;
import melsatra.xycraft.machines.block.XyCraftMBI;
import melsatra.xycraft.machines.block.TileXynergyNode;
import melsatra.xycraft.machines.block.TileXynergyRelay;
import melsatra.xycraft.machines.block.XyCraftWEI;
import melsatra.xycraft.machines.block.multiblock.MultiBlockManager;
import melsatra.xycraft.machines.block.multiblock.TileIronPlate;
import melsatra.xycraft.machines.block.multiblock.TileItemIO;
import melsatra.xycraft.machines.block.multiblock.TileLiquidDetector;
import melsatra.xycraft.machines.block.multiblock.TileMultiBlock;
import melsatra.xycraft.machines.block.multiblock.TileMultiCopy;
import melsatra.xycraft.machines.block.multiblock.TileNitrogenExtractor;
import melsatra.xycraft.machines.block.multiblock.TileValve;
import melsatra.xycraft.machines.block.multiblock.big.TileTurbine;
import melsatra.xycraft.machines.entities.EntityLaser;
import melsatra.xycraft.machines.entities.EntityXynergyPulse;
import melsatra.xycraft.machines.handler.MachineEventHandler;
import melsatra.xycraft.machines.handler.ProxyMachines;
import melsatra.xycraft.machines.handler.VariantArmorEventHandler;
import melsatra.xycraft.machines.render.ItemRenderEngineeringTable;
import melsatra.xycraft.machines.render.ItemRenderPowerCore;
import melsatra.xycraft.machines.render.PowerCoreRenderStage;
import melsatra.xycraft.machines.render.RenderEngineeringTable;
import melsatra.xycraft.machines.render.RenderFabricator;
import melsatra.xycraft.machines.render.RenderIronPlate;
import melsatra.xycraft.machines.render.RenderItemMaterials;
import melsatra.xycraft.machines.render.RenderLaserBall;
import melsatra.xycraft.machines.render.RenderMultiCopyBlock;
import melsatra.xycraft.machines.render.RenderPlasmaTorch;
import melsatra.xycraft.machines.render.RenderTruncatedIcosahedron;
import melsatra.xycraft.machines.render.RenderTurbine;
import melsatra.xycraft.machines.render.RenderTurbineItem;
import melsatra.xycraft.machines.render.RenderXynergyNode;
import melsatra.xycraft.machines.render.RenderXynergyNodeItem;
import melsatra.xycraft.machines.render.RenderXynergyPulse;
import melsatra.xycraft.machines.render.RenderXynergyRelay;
import melsatra.xycraft.machines.render.XycraftTransparentRenderer;
import melsatra.xycraft.machines.render.XynergyPulseRenderStage;

import unnamed.amq;
import unnamed.lh;

@Mod (modid = "XyCraftMachines", name = "XyCraft Machines", version = "@VERSION@", dependencies = "required-after:XyCraftWorld", acceptedMinecraftVersions = "[1.4.7,)")
@NetworkMod (clientSideRequired = true, serverSideRequired = false, tinyPacketHandler = PacketCustom.CustomTinyPacketHandler.class)
public class XyCraftMachines extends TemplateMod
{
   // Shared damage source whose name "xynergy" is what Minecraft appends to "death." to look up
   // the death message, so it must stay in step with the "death.xynergy" key added in postInit.
   public static lh xynergyDamage = new DamageSourceCustom("xynergy");
   // FML fills this with the loaded mod object for the "XyCraftMachines" modid before preInit;
   // init passes it as the owner of both entity registrations.
   @Mod.Instance ("XyCraftMachines")
   public static XyCraftMachines instance;
   // FML picks the client or server class by side and assigns it here before preInit. Since the
   // field is typed ProxyMachines, the client class must remain assignable to it, and preInit uses
   // this one object both as GUI handler and for packet handler registration.
   @SidedProxy (clientSide = "melsatra.xycraft.machines.handler.ProxyClientMachines", serverSide = "melsatra.xycraft.machines.handler.ProxyMachines")
   public static ProxyMachines proxy;
   // Constant true; the only read in these files is the warning log at the end of
   // XyCraftMachinesItems.register.
   public static final boolean isRelease = true;

   @Override
   @Mod.PreInit
   public void preInit(FMLPreInitializationEvent event)
   {
      // The same guard opens init and postInit, so switching the module off skips all three phases
      // alike instead of leaving later phases to touch blocks and items that were never created.
      if (!XyConfig.enableMachines)
         return;

      NetworkRegistry.instance().registerGuiHandler(this, proxy);
      proxy.registerPacketHandler();
      // Prepares the parent "machines" tag; the registries later open the child tags
      // "machines.blocks" and "machines.items" beneath it.
      XyConfig.config.getTag("machines").useBraces();
      registerBlocks(new XyCraftMachinesBlocks());
      registerItems(new XyCraftMachinesItems());
   }

   @Override
   @Mod.Init
   public void init(FMLInitializationEvent event)
   {
      if (!XyConfig.enableMachines)
         return;

      // XyCraftMachinesBlocks.init and XyCraftMachinesItems.init read static fields that their
      // register methods assign, so register must already have run when these calls happen.
      blocks.init();
      items.init();
      // After the name come the mod-local id, the owning mod, a tracking range of 64 blocks, the
      // update interval in ticks and velocity updates on. The laser resyncs every 5 ticks (four
      // times a second at 20 ticks per second) and the pulse every 20 (once a second). Ids 51 and
      // 52 must stay unique within this mod.
      EntityRegistry.registerModEntity(EntityLaser.class, "laser", 51, XyCraftMachines.instance, 64, 5, true);
      EntityRegistry.registerModEntity(EntityXynergyPulse.class, "xynergy", 52, XyCraftMachines.instance, 64, 20, true);

      FeatureHack.enableUpdateHook();
      WorldExtensionManager.registerWorldExtension(new XyCraftWEI());
      // Registered in init so the instantiator is already in place when postInit calls
      // MultiBlockManager.initCache.
      MultiBlockManager.registerMultiBlockInstantiator(new XyCraftMBI());
   }

   @Override
   @Mod.PostInit
   public void postInit(FMLPostInitializationEvent event)
   {
      if (!XyConfig.enableMachines)
         return;

      // Recipes come in postInit, after both registries have created and named every block and
      // item.
      XyMachinesRecipe.init();
      MinecraftForge.EVENT_BUS.register(new MachineEventHandler());
      MinecraftForge.EVENT_BUS.register(new VariantArmorEventHandler());
      // %1$s is a positional format slot filled with the first argument the death message
      // supplies.
      LanguageRegistry.instance().addStringLocalization("death.xynergy", "%1$s was fried by Xynergy.");
      LanguageRegistry.instance().addStringLocalization("container.Fabricator", "Fabricator");

      // Built after the instantiator from init and after the recipes, so the cache is filled only
      // once those are in place.
      MultiBlockManager.initCache();
      // Placed after every common step, so client work started here finds blocks, items and the
      // multiblock cache ready.
      initClient(event);
   }

   @Override
   @SideOnly (Side.CLIENT)
   public void registerRenderInfo(FMLStateEvent state)
   {
      // Every sheet the animations and connected texture below are bound to is preloaded in this
      // list first.
      MinecraftForgeClient.preloadTexture("/melsatra/xycraft/machines/sprites/sprite_blocks.png");
      MinecraftForgeClient.preloadTexture(XyReferences.Textures.machinesItemSprites);
      MinecraftForgeClient.preloadTexture("/melsatra/xycraft/machines/sprites/sprite_upgrades.png");
      MinecraftForgeClient.preloadTexture("/melsatra/xycraft/machines/sprites/sprite_materials.png");
      MinecraftForgeClient.preloadTexture("/melsatra/xycraft/machines/models/t_icosa_grey.png");
      MinecraftForgeClient.preloadTexture("/melsatra/xycraft/machines/models/t_icosa_grey_space.png");
      MinecraftForgeClient.preloadTexture("/melsatra/xycraft/machines/armor/variant_1.png");
      MinecraftForgeClient.preloadTexture("/melsatra/xycraft/machines/armor/variant_2.png");
      MinecraftForgeClient.preloadTexture("/melsatra/xycraft/machines/models/relay.png");
      MinecraftForgeClient.preloadTexture("/melsatra/xycraft/machines/sprites/connectedtextures.png");
      MinecraftForgeClient.preloadTexture("/melsatra/xycraft/machines/sprites/sprite_multiblocks.png");
      MinecraftForgeClient.preloadTexture("/melsatra/xycraft/machines/guifx/generic_processor.png");
      MinecraftForgeClient.preloadTexture("/melsatra/xycraft/machines/guifx/slotTiles.png");

      // Each animation is bound to one of the sprite sheets preloaded above, and all three pass
      // the same numeric argument.
      TextureFXManager.instance().addAnimation(new FXAnimatedCloud(255, "/melsatra/xycraft/machines/sprites/sprite_blocks.png"));
      TextureFXManager.instance().addAnimation(new FXAnimatedCloud(255, "/melsatra/xycraft/machines/sprites/sprite_multiblocks.png"));
      TextureFXManager.instance().addAnimation(new FXAnimatedCloud(255, "/melsatra/xycraft/machines/sprites/sprite_upgrades.png"));
      new GlassConnectedTexture(amq.P.cm, "/melsatra/xycraft/machines/sprites/connectedtextures.png");

      // RenderEngineeringTable and RenderXynergyRelay are also bound as tile renderers in
      // registerTileEntitiesClient, each time as a separate instance.
      RenderingRegistry.registerBlockHandler(new RenderMultiCopyBlock());
      RenderingRegistry.registerBlockHandler(new RenderEngineeringTable());
      RenderingRegistry.registerBlockHandler(new RenderXynergyRelay());
      RenderingRegistry.registerEntityRenderingHandler(EntityXynergyPulse.class, new RenderXynergyPulse());
      RenderingRegistry.registerEntityRenderingHandler(EntityLaser.class, new RenderLaserBall());
      // The two transparent stages get the distinct numbers 1 and 2 and are registered before
      // FeatureHack.enableRenderHook is called.
      XycraftTransparentRenderer.registerRenderStage(new PowerCoreRenderStage(1));
      XycraftTransparentRenderer.registerRenderStage(new XynergyPulseRenderStage(2));
      FeatureHack.enableRenderHook();
      // Runs RenderTruncatedIcosahedron.generate through the private helper below; the icosahedron
      // model textures were preloaded above.
      registerRenderPostRelease();

      // These lines read static fields that XyCraftMachinesItems and XyCraftMachinesBlocks fill in
      // register, so this method must run after registration or the field reads throw
      // NullPointerException.
      MinecraftForgeClient.registerItemRenderer(XyCraftMachinesItems.materials.cj, new RenderItemMaterials());
      MinecraftForgeClient.registerItemRenderer(XyCraftMachinesBlocks.engineeringTable.cm, new ItemRenderEngineeringTable());
      MinecraftForgeClient.registerItemRenderer(XyCraftMachinesBlocks.xynergyNode.cm, new RenderXynergyNodeItem());
      MinecraftForgeClient.registerItemRenderer(XyCraftMachinesBlocks.turbine.cm, new RenderTurbineItem());
      MinecraftForgeClient.registerItemRenderer(XyCraftMachinesItems.powerCore.cj, new ItemRenderPowerCore());
   }

   private void registerRenderPostRelease() {
      RenderTruncatedIcosahedron.generate();
   }

   // Each string key is saved with the tile entity in world data, so renaming one leaves tiles
   // already placed under the old key without a class. Every key must also be unique.
   @Override
   public void registerTileEntities(FMLStateEvent state)
   {
      GameRegistry.registerTileEntity(TileFabricator.class, "tileFabricator");
      GameRegistry.registerTileEntity(TileValve.class, "tileMultiBlockValve");
      GameRegistry.registerTileEntity(TileItemIO.class, "tileMultiBlockItemIO");
      GameRegistry.registerTileEntity(TileMultiCopy.class, "tileMultiBlockCopy");
      GameRegistry.registerTileEntity(TileIronPlate.class, "tileIronPlate");
      GameRegistry.registerTileEntity(TileMultiBlock.class, "tileMultiBlock");
      GameRegistry.registerTileEntity(TileMachines.class, "tileMachines");
      GameRegistry.registerTileEntity(TileLiquidDetector.class, "tileLiquidDetector");
      GameRegistry.registerTileEntity(TileNitrogenExtractor.class, "tileNitrogenExtractor");
      GameRegistry.registerTileEntity(TileEngineeringTable.class, "tileEngineeringTable");
      GameRegistry.registerTileEntity(TileXynergyNode.class, "tileXynergyNode");
      GameRegistry.registerTileEntity(TileXynergyRelay.class, "tileXynergyRelay");
      GameRegistry.registerTileEntity(TileTurbine.class, "tileTurbine");
      // The plasma torch tile is a nested class of its block and is registered under its own key
      // like the rest.
      GameRegistry.registerTileEntity(BlockPlasmaTorch.TilePlasmaTorch.class, "tilePlasmaTorch");
   }

   // Client only. Every class bound here also appears in registerTileEntities, while the valve,
   // item IO, multiblock copy, multiblock, machines, liquid detector and nitrogen extractor tiles
   // get no special renderer.
   @Override
   @SideOnly (Side.CLIENT)
   public void registerTileEntitiesClient(FMLStateEvent state)
   {
      ClientRegistry.bindTileEntitySpecialRenderer(TileFabricator.class, new RenderFabricator());
      ClientRegistry.bindTileEntitySpecialRenderer(TileIronPlate.class, new RenderIronPlate());
      ClientRegistry.bindTileEntitySpecialRenderer(TileEngineeringTable.class, new RenderEngineeringTable());
      ClientRegistry.bindTileEntitySpecialRenderer(TileXynergyNode.class, new RenderXynergyNode());
      ClientRegistry.bindTileEntitySpecialRenderer(TileXynergyRelay.class, new RenderXynergyRelay());
      ClientRegistry.bindTileEntitySpecialRenderer(TileTurbine.class, new RenderTurbine());
      ClientRegistry.bindTileEntitySpecialRenderer(BlockPlasmaTorch.TilePlasmaTorch.class, new RenderPlasmaTorch());
   }

}
