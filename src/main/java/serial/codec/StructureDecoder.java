/*
 * Declares value-level decoding: primitive reads take no index, and decodeElementIndex supplies
 * positions instead. beginStructure returns a Decoder2 for element reads, while beginInline
 * returns another StructureDecoder.
 */
package serial.codec;

import serialization.SerialLoader;

import descriptors.SerialDescriptor;

import modules.SerializersModule;

public interface StructureDecoder {
  int decodeCollectionSize(SerialDescriptor serialDescriptor);
  String decodeString();
  boolean decodeBoolean();
  byte decodeByte();
  SerializersModule getSerializersModule();
  Decoder2 beginStructure(SerialDescriptor serialDescriptor);
  StructureDecoder beginInline(SerialDescriptor serialDescriptor);
  int decodeElementIndex();
  void endStructure();
  long decodeLong();
  <T> T decodeSerializableValue(SerialLoader<? extends T> loader);
  short decodeShort();
  float decodeFloat();
  double decodeDouble();
  boolean decodeNotNullMark();
  char decodeChar();
}
