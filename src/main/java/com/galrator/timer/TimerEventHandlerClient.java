/*
 * Draws the timer text on the game overlay each time the TEXT element renders, taking the text,
 * place, offsets and color from TimerMod.clientInfo.
 */
package com.galrator.timer;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraftforge.client.event.RenderGameOverlayEvent;

public class TimerEventHandlerClient {

	private Minecraft mc = Minecraft.func_71410_x();
	
	@SubscribeEvent
	public void renderIngameGUI(RenderGameOverlayEvent event) {
		if(event.type == RenderGameOverlayEvent.ElementType.TEXT && TimerMod.clientInfo.display) {
			ScaledResolution resolution = new ScaledResolution(mc, mc.field_71443_c, mc.field_71440_d);
			
			String stringToRender = "";
			
			// A finished countdown shows doneMessage alone; counting up, or counting down with
			// time left, shows countMessage, a space and the formatted time.
			if(TimerMod.clientInfo.timeTicks <= 0 && TimerMod.clientInfo.countDown) {
				stringToRender = TimerMod.clientInfo.doneMessage;
			}
			else {
				stringToRender = TimerMod.clientInfo.countMessage + " " + TimerInfo.ticksToStringTime(TimerMod.clientInfo.timeTicks);
			}
			
			int width = resolution.func_78326_a();
			int height = resolution.func_78328_b();
			
			int stringWidth = mc.field_71466_p.func_78256_a(stringToRender);
			int stringHeight = mc.field_71466_p.field_78288_b;
			
			int startX = 0;
			int startY = 0;
			
			// position picks one cell of a 3x3 grid: position / 3 is the row and position % 3 the
			// column, so the default 2 is top row, right column; values outside 0..8 match no case
			// on an axis and keep 0 there.
			switch(TimerMod.clientInfo.position / 3) {
			// Top Row
			case 0:
				startY = 0;
				break;
			// Middle Row
			case 1:
				startY = height / 2 - stringHeight / 2;
				break;
			// Bottom Row
			case 2:
				startY = height - stringHeight;
				break;
			}
			
			switch(TimerMod.clientInfo.position % 3) {
			case 0:
				startX = 0;
				break;
			case 1:
				startX = width / 2 - stringWidth / 2;
				break;
			case 2:
				startX = width - stringWidth;
				break;
			}
			
			startX += TimerMod.clientInfo.offsetX;
			// offsetY is subtracted, so a positive value moves the text up; the defaults -10 and
			// -5 shift it left 10 and down 5.
			startY -= TimerMod.clientInfo.offsetY;
			
			if(startX < 0) {
				startX = 0;
			}
			
			if(startY < 0) {
				startY = 0;
			}
			
			// The right and bottom clamps run after the zero clamps, so text wider than the screen
			// ends with a negative start.
			if(startX + stringWidth > width) {
				startX = width - stringWidth;
			}
			
			if(startY + stringHeight > height) {
				startY = height - stringHeight;
			}
						
			mc.field_71466_p.func_78261_a(stringToRender, startX, startY, TimerMod.clientInfo.color);
		}
	}
}
