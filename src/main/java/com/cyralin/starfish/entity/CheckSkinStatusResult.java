/*
 * Holds a Boolean is_allowed flag and a nested ResourceUrl, which carries a file string and a
 * minimum compatible version number.
 */
package com.cyralin.starfish.entity;

public class CheckSkinStatusResult {
    /**
     * This is a boxed Boolean, so it can be null as well as true or false, and unboxing a null
     * value throws NullPointerException.
     */
    public Boolean is_allowed;

    public ResourceUrl resource_url;

    public Boolean getIs_allowed() {
        return is_allowed;
    }

    public void setIs_allowed(Boolean is_allowed) {
        this.is_allowed = is_allowed;
    }

    public ResourceUrl getResource_url() {
        return resource_url;
    }

    public void setResource_url(ResourceUrl resource_url) {
        this.resource_url = resource_url;
    }

    /**
     * This is an inner class, not a static one, so creating it outside this class needs an
     * enclosing CheckSkinStatusResult instance.
     */
    public class ResourceUrl{
        public String file;

        public int min_compatible_version_number;

        public String getFile() {
            return file;
        }

        public void setFile(String file) {
            this.file = file;
        }

        public int getMin_compatible_version_number() {
            return min_compatible_version_number;
        }

        public void setMin_compatible_version_number(int min_compatible_version_number) {
            this.min_compatible_version_number = min_compatible_version_number;
        }
    }
}
