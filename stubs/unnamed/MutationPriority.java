// Stand-in for Compose's MutatePriority, lowest first.
package unnamed;

public enum MutationPriority {
    Default, UserInput, PreventUserInput
}
