// Stand-in for Firebase's ComponentFactory: makes a component from its dependencies.
package components;

/**
 * create(lookup) makes the component, taking what it needs from lookup.
 */
public interface ComponentCreator {
    Object create(ComponentLookup lookup);
}
