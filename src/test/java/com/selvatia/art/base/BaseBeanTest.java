/*
 * Writes a BaseBean subclass through Java object streams in memory and reads it back, so the test
 * passes only if BaseBean makes its subclasses Serializable and the field survives the round trip.
 */
package com.selvatia.art.base;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import static org.junit.Assert.assertEquals;

public class BaseBeanTest {

    static class UserBean extends BaseBean {
        String mName;
    }

    @Test
    public void subclassRoundTripsThroughSerialization() throws Exception {
        UserBean bean = new UserBean();
        bean.mName = "Ana";
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(bean);
        Object read = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals("Ana", ((UserBean) read).mName);
    }
}
