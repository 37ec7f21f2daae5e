/*
 * Declares element-by-element decoding of a structure: each decode call names the element by its
 * descriptor and index, and endStructure closes the structure. Several primitive calls take a t1_2
 * instead of a SerialDescriptor. decodeInlineElement hands off to a StructureDecoder, whose
 * beginStructure returns a Decoder2, so the two interfaces alternate as decoding moves into and
 * out of nested data.
 */
package serial.codec;

import serialization.SerialLoader;
import serialization.SerialValue;

import descriptors.SerialDescriptor;

import modules.SerializersModule;

import kotlinx.serialization.internal.t1_2;

public interface Decoder2 {
  int decodeCollectionSize(SerialDescriptor serialDescriptor);

  StructureDecoder decodeInlineElement(t1_2 serialDescriptor, int index);

  float decodeFloatElement(SerialDescriptor serialDescriptor, int index);

  SerializersModule getSerializersModule();

  void endStructure(SerialDescriptor serialDescriptor);

  char decodeCharElement(t1_2 serialDescriptor, int index);

  Object decodeSerializableElement(SerialDescriptor serialDescriptor, int index,
      SerialValue serialValue, Object obj);

  byte decodeByteElement(t1_2 serialDescriptor, int index);

  long decodeLongElement(SerialDescriptor serialDescriptor, int index);

  boolean decodeBooleanElement(SerialDescriptor serialDescriptor, int index);

  <T> T decodeNullableSerializableElement(SerialDescriptor descriptor, int index,
      SerialLoader<? extends T> loader, T old);

  void reset();

  int decodeEnumElement(SerialDescriptor descriptor, int index);

  double decodeDoubleElement(t1_2 serialDescriptor, int index);

  short decodeShortElement(t1_2 serialDescriptor, int index);

  String decodeStringElement(SerialDescriptor serialDescriptor, int index);
}
