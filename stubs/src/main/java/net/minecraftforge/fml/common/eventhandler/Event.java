// Stand-in for Forge 14.23 Event.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
}
