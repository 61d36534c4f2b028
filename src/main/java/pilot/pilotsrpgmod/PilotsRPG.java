/*
 * Mod entry point: at pre-initialization it reads every setting from the config file into public
 * static fields, which serve as global settings, then registers a server player extension and an
 * event handler. When a server starts it adds two commands. The fields hold Java defaults (false,
 * 0, 0.0) until pre-initialization has run, so nothing should read them earlier.
 */
package pilot.pilotsrpgmod;

import api.player.server.ServerPlayerAPI;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.Mod.EventHandler;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

/**
 * acceptedMinecraftVersions uses a one-version range, so Forge refuses to load the mod on any
 * other game version.
 */
@Mod(modid = PilotsRPG.MODID, version = PilotsRPG.VERSION, acceptedMinecraftVersions="[1.11.2]")
public class PilotsRPG
{
    /**
     * Serves both as the Forge mod id and as the key under which the player class is registered
     * with ServerPlayerAPI.
     */
    public static final String MODID = "pilotsrpgmod";
    public static final String VERSION = "1.3";

    public static boolean renderOverlay;
    public static boolean damageXpMode;
    public static int levelCap;
    public static int attackCap;

    public static double baseXpReq;
    public static double xpExp; // exponetial base of xp requirement function
    public static double xpPerHealth;
    public static double xpPerAttack;
    public static double xpPerArmor;
    public static double peacefulMult;
    public static double easyMult;
    public static double normalMult;
    public static double hardMult;
    public static double hardcoreMult;

    public static double damageVal;

    public static float baseHealth;
    public static float baseLevelupHealth;
    public static float healthMultiplier;
    public static float attackMultiplier;
    public static float attackVariation;
    public static float baseAttack;

    @EventHandler
    public void init(FMLPreInitializationEvent event)
    {
        // Forge supplies a config file path derived from the mod id inside the config directory.
        Configuration config = new Configuration(event.getSuggestedConfigurationFile());
        // Loading first lets values already in the file override the defaults passed to the
        // getters below; a missing key is created with its default.
        config.load();

        renderOverlay = config.getBoolean("RenderOverlay", "client", true, "Should the custom overlay be rendered.");
        // Forge clamps each value into its min/max range. The fields are double, but the values
        // arrive as float, so 1.065f is stored as about 1.0650000572 rather than exactly 1.065.
        xpExp = config.getFloat("ExperienceExponent", "general", 1.065f, 1.001f, Float.MAX_VALUE, "The exponetional base in the function used to determine xp to the next level.");
        baseXpReq = config.getFloat("BaseExperience", "general", 15.0f, 1.0f, Float.MAX_VALUE, "The experience needed to go from level 1 to level 2.");
        xpPerHealth = config.getFloat("HealthValue", "general", 0.05f, 0.0f, Float.MAX_VALUE, "The amount of experience a mob gives per half-heart of health.");
        // 1.0f/7.0f is computed in float, so the default keeps float precision (about 0.142857)
        // even after widening to double.
        xpPerAttack = config.getFloat("AttackValue", "general", 1.0f/7.0f, 0.0f, Float.MAX_VALUE, "The amount of exerience a mob gives per half-heart of damage it does.");
        xpPerArmor = config.getFloat("ArmorValue", "general", 0.1f, 0.0f, Float.MAX_VALUE, "The amount of experienece a mob gives per armor point.");
        peacefulMult = config.getFloat("PeacefulMultiplier", "general", 1.0f/4.0f, 0.0f, Float.MAX_VALUE, "The value total experience from mobs gets multiplied by when in peaceful difficulty.");
        easyMult = config.getFloat("EasyMultiplier", "general", 3.0f/4.0f, 0.0f, Float.MAX_VALUE, "The value total experience from mobs gets multiplied by when in easy difficulty.");
        normalMult = config.getFloat("NormalMultiplier", "general", 1.0f, 0.0f, Float.MAX_VALUE, "The value total experience from mobs gets multiplied by when in normal difficulty.");
        hardMult = config.getFloat("HardMultiplier", "general", 5.0f/4.0f, 0.0f, Float.MAX_VALUE, "The value total experience from mobs gets multiplied by when in hard difficulty.");
        hardcoreMult = config.getFloat("HardcoreMultiplier", "general", 5.0f/4.0f, 0.0f, Float.MAX_VALUE, "The value total experience from mobs gets multiplied by in a hardcore world. (Stacks with the hard multiplier.)");

        // BaseHealth, LevelupHealth and HealthMultiplier all warn that total health is limited to
        // 1024 unless other mods change that.
        baseHealth = config.getFloat("BaseHealth", "general", 20.0f, 1.0f, Float.MAX_VALUE, "Base health of the player. Unless you have other mods, total health can't go any higher than 1024.");
        baseLevelupHealth = config.getFloat("LevelupHealth", "general", 2.0f, 0.0f, Float.MAX_VALUE, "Amount of base health the player gains per level. Unless you have other mods, total health can't go any higher than 1024.");
        healthMultiplier = config.getFloat("HealthMultiplier", "general", 3.0f/400.0f, 0.0f, Float.MAX_VALUE, "The amount added to the player's health multiplier every level. Unless you have other mods, total health can't go any higher than 1024.");
        attackMultiplier = config.getFloat("AttackMultiplier", "general", 0.0f, 0.01f, Float.MAX_VALUE, "The value that attack get multiplied by when attacking.");
        attackVariation = config.getFloat("AttackVariation", "general", 2.0f/4.0f, 0.0f, Float.MAX_VALUE, "The variation in the damage formula. Set this to 0.0 and BaseAttack to 1.0 to disable attack variation.");
        baseAttack = config.getFloat("BaseAttack", "general", 3.0f/4.0f, 0.01f, Float.MAX_VALUE, "The minimum damage multiplier you can get from the damage formula. Set this to 1.0 and AttackVariation to 0.0 to disable attack variation.");

        // Chooses between damage-based experience, which uses DamageValue, and experience granted
        // on mob kills.
        damageXpMode = config.getBoolean("DamageBasedXpMode", "general", false, "If true you earn experience based on damage dealt, mob health, damage, and armor. Otherwise you earn on experience mob kills.");
        damageVal = config.getFloat("DamageValue", "general", 0.13333334f, 0.0f, Float.MAX_VALUE, "The amount of base experience earned per half-heart of damage dealt if DamageBasedXpMode is true.");
        // With the default of Integer.MAX_VALUE the level is in effect uncapped; the minimum of 1
        // stops the cap from falling below the first level.
        levelCap = config.getInt("LevelLimit", "general", Integer.MAX_VALUE, 1, Integer.MAX_VALUE, "The upper limit of the player's level, even if you have enough experience you will never level higher than this. You will still gain experience and the bar will appear full.");
        // Unlike LevelLimit, this may be set to 0.
        attackCap = config.getInt("AttackLimit", "general", Integer.MAX_VALUE, 0, Integer.MAX_VALUE, "The upper limit of attack, you can never get higher attack than this.");

        // Saving writes back any entries created from defaults, so the file ends up listing every
        // option with its description.
        config.save();

        // Registration happens here, after the settings are loaded, so player code that runs later
        // sees configured values.
        ServerPlayerAPI.register(MODID, ModPlayer.class);
        // A single handler instance receives Forge events for the whole session.
        MinecraftForge.EVENT_BUS.register(new ModEventHandler());
    }

    /**
     * Runs on each server start, so every world launched gets its own registration of both
     * commands.
     */
    @EventHandler
    public void serverLoad(FMLServerStartingEvent e)
    {
        e.registerServerCommand(new CommandPilotRPG());
        e.registerServerCommand(new CommandPilotRpgSet());
    }
}
