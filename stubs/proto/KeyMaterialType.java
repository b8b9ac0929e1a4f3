// Stand-in for Tink's KeyMaterialType proto enum: the kind used here.
package proto;

public enum KeyMaterialType {
    SYMMETRIC
}
