package com.mivorio.dev593483.app560646;

/**
 * Interface for classes that wish to provide class names.
 * 
 */
public interface ClassNameProvider extends ClassNameSource {

}
