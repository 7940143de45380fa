/*
 * Exception type whose constructor forwards the message and cause unchanged to the base
 * exception's initializer.
 */
package com.belmerix.scstripeaks;

class c_UnsupportedOperationException extends c_DiddyException{

    public final c_UnsupportedOperationException m_UnsupportedOperationException_new( String message,ThrowableObject cause ){
        super.m_DiddyException_new(message,cause);
        return this;
    }
}
