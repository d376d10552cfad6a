/*
 * Value types for UI config file metadata: UiConfigFileMetadata wraps a nested FileMetadata that
 * carries one version string. Both are built by a deserialization constructor in which the int
 * seen0 mask records which fields were present. Each constructor requires bit 0 of seen0 and calls
 * throwMissingFieldException before any field is assigned if that bit is missing. equals, hashCode
 * and toString delegate to the single field, so the outer toString nests the inner one, e.g.
 * UiConfigFileMetadata(metadata=FileMetadata(version=abc)).
 */
package com.ixtatia.mpro.mbac.uiconfig;

import uiconfigmodel.UiConfigFileMetadataCompanion;

import helpers.SerializationHelper;

import intrinsics.KotlinIntrinsics;

public final class UiConfigFileMetadata {

    public static final UiConfigFileMetadataCompanion Companion = new UiConfigFileMetadataCompanion();
    public final FileMetadata metadata;

    /**
     * Deserialization constructor; {@code seen0} has a bit set for each field that was read.
     */
    public UiConfigFileMetadata(int seen0, FileMetadata metadata) {
        // Only bit 0 is tested: seen0 = 0 gives 0 != 1 and takes the missing-field path, while
        // seen0 = 1 or 3 passes.
        if (1 != (seen0 & 1)) {
            SerializationHelper.throwMissingFieldException(seen0, 1, UiConfigFileMetadataSerializer.descriptor);
            // Ends the branch for the compiler, so the final field counts as definitely assigned
            // on the only path that continues.
            throw null;
        }
        this.metadata = metadata;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof UiConfigFileMetadata)) {
            return false;
        } else {
            UiConfigFileMetadata other = (UiConfigFileMetadata) o;
            if (!KotlinIntrinsics.areEqual(this.metadata, other.metadata)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Delegates to the nested FileMetadata, whose hash is that of its version string, so equal
        // wrappers hash alike.
        return this.metadata.hashCode();
    }

    @Override
    public final String toString() {
        return "UiConfigFileMetadata(metadata=" + this.metadata + ")";
    }

    public static final class FileMetadata {

        public static final FileMetadataCompanion Companion = new FileMetadataCompanion();
        public final String version;

        /**
         * Deserialization constructor; {@code seen0} has a bit set for each field that was read.
         */
        public FileMetadata(int seen0, String version) {
            // Same single-bit rule as the outer class, reported against FileMetadataSerializer's
            // descriptor.
            if (1 != (seen0 & 1)) {
                SerializationHelper.throwMissingFieldException(seen0, 1, FileMetadataSerializer.descriptor);
                throw null;
            }
            this.version = version;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof FileMetadata)) {
                return false;
            } else {
                FileMetadata other = (FileMetadata) o;
                if (!KotlinIntrinsics.areEqual(this.version, other.version)) {
                    return false;
                }
                return true;
            }
        }

        @Override
        public final int hashCode() {
            return this.version.hashCode();
        }

        @Override
        public final String toString() {
            // For version "abc" this builds FileMetadata(version=abc).
            StringBuilder builder = new StringBuilder("FileMetadata(version=");
            builder.append(this.version);
            builder.append(")");
            return builder.toString();
        }
    }
}
