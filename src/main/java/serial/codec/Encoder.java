/*
 * Declares element-by-element encoding, each call taking the element's descriptor and index plus
 * its value, with endStructure closing the structure. Some primitive calls take a t1_2 in place of
 * a SerialDescriptor. shouldEncodeElementDefault answers yes or no per descriptor, and
 * encodeInlineElement returns an InlineEncoder.
 */
package serial.codec;

import serialization.SerializerHelper;
import serialization.SerialValue;

import descriptors.SerialDescriptor;

import kotlinx.serialization.internal.t1_2;

public interface Encoder {
  void encodeLongElement(SerialDescriptor serialDescriptor, int index, long value);
  /**
   * Unlike most calls here, this one and encodeIntElement take index and value before the
   * descriptor, so arguments must be passed in that order.
   */
  void encodeStringElement(int index, String value, SerialDescriptor serialDescriptor);
  void endStructure(SerialDescriptor serialDescriptor);
  void encodeCharElement(t1_2 serialDescriptor, int index, char value);
  void encodeByteElement(t1_2 serialDescriptor, int index, byte value);
  void encodeIntElement(int index, int value, SerialDescriptor serialDescriptor);
  void encodeBooleanElement(SerialDescriptor serialDescriptor, int index, boolean value);
  InlineEncoder encodeInlineElement(t1_2 descriptor, int index);
  <T> void encodeSerializableElement(SerialDescriptor serialDescriptor, int index, SerializerHelper<? super T> serialSaver, T t);
  boolean shouldEncodeElementDefault(SerialDescriptor serialDescriptor);
  void encodeDoubleElement(t1_2 descriptor, int index, double d);
  void encodeFloatElement(SerialDescriptor serialDescriptor, int index, float f);
  void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, SerialValue serializer, Object obj);
  void encodeShortElement(t1_2 serialDescriptor, int index, short value);

}
