/*
 * Draws a translucent HUD panel in the top-left corner with bars for level progress, health and
 * food, plus armor and attack text. An air bar appears near the bottom centre when the material
 * check passes, and a mount panel appears while riding a living entity. All drawing happens inside
 * the constructor. The level rows read the local player's ModPlayer from ModPlayer.sPlayers by
 * name, so they appear only after ModPlayer.onLivingUpdate has put that instance in the map. Each
 * top-left bar is (width / 12) * 5 - 2 pixels wide, which is 198 at a scaled width of 480.
 */
package pilot.pilotsrpgmod;

import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

public class ModOverlay extends Gui {
    public ModOverlay(Minecraft mc) {
        ScaledResolution res = new ScaledResolution(mc);
        FontRenderer font = mc.field_71466_p;
        ModPlayer player = ModPlayer.sPlayers.get(mc.field_71439_g.func_70005_c_());
        int width = res.func_78326_a();
        int height = res.func_78328_b();
        
        // When this flag is set, nothing but the texture rebind at the end runs.
        if (!mc.field_71439_g.field_71075_bZ.field_75098_d) {
        	// window
        	func_73734_a(2, 2, 2 + (width / 12) * 5, 50, 0x3F000000);
        	// big xp bar
        	func_73734_a(3, 3, 3 + (width / 12) * 5 - 2, 10, 0x3F000000);
        	
        	if(player != null) {
        			// Fraction of the way from this level's start, getXpReq(level - 1), to its
        			// end, getXpReq(level). Example with baseXpReq 100 and xpExp 2: level 2 with
        			// xp 200 gives (200 - 100) / (300 - 100) = 0.5, which fills 99 of 198 pixels.
        			double xpPercent = ((player.xp - player.getXpReq(player.level - 1)) / ((player.getXpReq(player.level)) - player.getXpReq(player.level - 1)));
        		
        			// Forces a full bar at the level cap, where onLivingUpdate stops raising the
        			// level, and when xp sits exactly on the end value.
        			if(player.xp == player.getXpReq(player.level) || player.level >= PilotsRPG.levelCap) {
        				xpPercent = 1f;
        			}
        		
        			func_73734_a(3, 3, 3 + (int)(((width / 12) * 5 - 2) * xpPercent), 10, 0xFFB6FF00);
            		// draw level
            		font.func_78276_b("Level: " + player.level, 3, 3, 0xFFFFFF);
            		// xp progress within the current level
            		String str = String.format("%.2f/%.2f", player.xp - player.getXpReq(player.level - 1), player.getXpReq(player.level) - player.getXpReq(player.level - 1));
            		// An infinite xp or reaching the cap replaces the progress numbers with a
            		// label.
            		if(player.xp == Double.POSITIVE_INFINITY || player.level >= PilotsRPG.levelCap) {
            			str = "Max Level";
            		}
            		// Right-aligned progress text is drawn only if it is narrower than two thirds
            		// of the bar: (198 / 3) * 2 = 132 pixels at width 480. This keeps it from
            		// reaching the level label on the left.
            		if(font.func_78256_a(str) < (((width / 12) * 5 - 2) / 3) * 2) {
            			font.func_78276_b(str, (width / 12) * 5 - font.func_78256_a(str), 3, 0xFFFFFF);
            		}
            		
            		
            		// draw attack
            		int atk = Math.min((int)(player.level * (1f + (player.level * 0.005f))), PilotsRPG.attackCap);
            		// Attack grows a little faster than level. Level 20 gives (int)(20 * 1.1) =
            		// 22, then the result is capped at PilotsRPG.attackCap.
            		font.func_78276_b("Attack: " + atk, 3, 41, 0xFFFFFF);
        	}

            // hearts
            float hpPercent = mc.field_71439_g.func_110143_aJ() / mc.field_71439_g.func_110138_aP();
            String str = String.format("%.0f/%.0f", mc.field_71439_g.func_110143_aJ(), mc.field_71439_g.func_110138_aP());
            // The parenthesised extra value is shown only when its floor is at least 1, so values
            // below 1 keep the plain form.
            if (Math.floor(mc.field_71439_g.func_110139_bj()) > 0) {
            	str = String.format("%.0f + (%.0f)/%.0f", mc.field_71439_g.func_110143_aJ(), mc.field_71439_g.func_110139_bj(), mc.field_71439_g.func_110138_aP());
            }
            
            func_73734_a(3, 14, 3 + (width / 12) * 5 - 2, 21, 0x3F000000);
            func_73734_a(3, 14, 3 + (int)(((width / 12) * 5 - 2) * hpPercent), 21, 0xFFFF0000);
            font.func_78276_b(str, 3, 14, 0xFFFFFF);
            
            // food
            double foodPercent = mc.field_71439_g.func_71024_bL().func_75116_a() / 20D;
            str = String.format("%d/20", mc.field_71439_g.func_71024_bL().func_75116_a());
            
            func_73734_a(3, 23, 3 + (width / 12) * 5 - 2, 30, 0x3F000000);
            func_73734_a(3, 23, 3 + (int)(((width / 12) * 5 - 2) * foodPercent), 30, 0xFF00BF00);
            font.func_78276_b(str, 3, 23, 0xFFFFFF);
            
            // armor
            str = String.format("Armor: %d", mc.field_71439_g.func_70658_aO());
            font.func_78276_b(str, 3, 32, 0xFFFFFF);
            
            // air
            if (mc.field_71439_g.func_70055_a(Material.field_151586_h)) {
                // Negative values clamp to 0, and 300 maps to the full 180-pixel bar. For example,
                // 150 fills 90 pixels starting from width / 2 - 90.
                double airPercent = Math.max(mc.field_71439_g.func_70086_ai(), 0) / 300D;
                func_73734_a(width / 2 - 91, height - 50, width / 2 + 91,             height - 42, 0x3F000000);
                func_73734_a(width / 2 - 90, height - 49, width / 2 + 90,             height - 43, 0x3F000000);
                func_73734_a(width / 2 - 90, height - 49, width / 2 - 90 + (int)(airPercent * 180), height - 43, 0xFF3F3FFF);
            }
            
            // mount health (if riding anything)
            Entity entity = mc.field_71439_g.func_184187_bx();
            // The mount panel spans width / 3 rather than the 5/12 used above. Its top at y 44
            // overlaps the lower edge of the main panel, which ends at y 50.
            if (entity != null && entity instanceof EntityLiving) {
                hpPercent = ((EntityLiving)entity).func_110143_aJ() / ((EntityLiving)entity).func_110138_aP();
                str = String.format("%.0f/%.0f", ((EntityLiving)entity).func_110143_aJ(), ((EntityLiving)entity).func_110138_aP());
                if (Math.floor(((EntityLiving)entity).func_110139_bj()) > 0) {
                	str = String.format("%.0f + (%.0f)/%.0f", ((EntityLiving)entity).func_110143_aJ(), ((EntityLiving)entity).func_110139_bj(), ((EntityLiving)entity).func_110138_aP());
                }
                
                func_73734_a(2, 44, 2 + width / 3, 62, 0x3F000000);
                func_73734_a(3, 54, 3 + width / 3 - 2, 61, 0x3F000000);
                func_73734_a(3, 54, 3 + (int)((width / 3 - 2) * hpPercent), 61, 0xFFFF0000);
                font.func_78276_b(entity.func_70005_c_(), 3, 45, 0xFFFFFF);
                font.func_78276_b(str, 3, 54, 0xFFFFFF);
            }
        }
        
        // rebind the vanilla HUD icons texture
        mc.func_110434_K().func_110577_a(Gui.field_110324_m);
    }
}
