// Stand-in for Forge's RenderGameOverlayEvent: one HUD element about to be drawn, which a handler may cancel.
package net.minecraftforge.client.event;

public class RenderGameOverlayEvent {
	public enum ElementType {
		HEALTH, ARMOR, FOOD, AIR, EXPERIENCE, HEALTHMOUNT, JUMPBAR
	}

	private final ElementType type;
	private boolean canceled;

	public RenderGameOverlayEvent(ElementType type) { this.type = type; }
	public ElementType getType() { return type; }
	public boolean isCanceled() { return canceled; }
	public void setCanceled(boolean canceled) { this.canceled = canceled; }
}
