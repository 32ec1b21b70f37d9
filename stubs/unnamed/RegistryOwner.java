// Stand-in for AndroidX's ActivityResultRegistryOwner.
package unnamed;

public interface RegistryOwner {
}
