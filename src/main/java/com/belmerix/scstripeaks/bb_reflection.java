package com.belmerix.scstripeaks;

// Reflection globals: the class table and the classes of the boxed primitives.
final class bb_reflection{
	static c_ClassInfo[] g__classes;
	static c_ClassInfo g__boolClass;
	static c_ClassInfo g__intClass;
	static c_ClassInfo g__floatClass;
	static c_ClassInfo g__stringClass;
}
