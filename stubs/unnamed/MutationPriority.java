// Stand-in for Compose's MutatePriority (no call site names a priority).
package unnamed;

/**
 * No constants, unlike Compose's Default, UserInput and PreventUserInput.
 */
public enum MutationPriority {
}
