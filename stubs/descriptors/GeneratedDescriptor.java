// Stand-in for kotlinx.serialization's PluginGeneratedSerialDescriptor: names and element descriptors.
package descriptors;

/**
 * Elements come from the constructor, not child serializers as in kotlinx.serialization.
 */
public class GeneratedDescriptor {
    public final String name;
    public final String[] elementNames;
    public final GeneratedDescriptor[] elements;

    public GeneratedDescriptor(String name, String[] elementNames, GeneratedDescriptor... elements) {
        this.name = name;
        this.elementNames = elementNames;
        this.elements = elements;
    }

    public GeneratedDescriptor elementDescriptor(int index) {
        return elements[index];
    }

    public String serialName() {
        return name;
    }
}
