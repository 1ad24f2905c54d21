// Stand-in for NeoForge 21.1: only what Cam's Lights calls, behaving as NeoForge does.
package net.neoforged.neoforge.client.model.data;

public class ModelProperty<T> {}
