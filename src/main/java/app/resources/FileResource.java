/*
 * Value type for a file asset, identified by its name and extension and equal when both strings
 * match. FileResourceMapper relies on this equality to find asset ids.
 */
package app.resources;

import kotlin.jvm.internal.Intrinsics;

public final class FileResource {

    private final String name;
    private final String extension;

    public FileResource(String name, String extension) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(extension, "extension");
        this.name = name;
        this.extension = extension;
    }

    public boolean equals(Object other) {
        if(this == other){
            return true;
        }
        if (!(other instanceof FileResource)){
            return false;
        }
        FileResource resource = (FileResource)other;
        if(!Intrinsics.areEqual(this.name, resource.name)){
            return false;
        }else {
            return Intrinsics.areEqual(this.extension, resource.extension);
        }
    }

    /**
     * For example, name "a" and extension "json" give 97 * 31 + 3271912 = 3274919.
     */
    public int hashCode() {
        return this.name.hashCode() * 31 + this.extension.hashCode();}

    public String toString() {
        String fileName = this.name;
        String fileExtension = this.extension;
        return "FileResource(name=" + fileName + ", extension=" + fileExtension + ')';
    }
}
