/*
 * Starts the server with this class as both configuration and target bean, reads the advertised
 * address from an embedded ZooKeeper, and sends one call in the server's array format.
 */
package com.cynera.rpc4j;

import com.cynera.rpc4j.annotation.EnableRpc4jServer;

import java.io.*;
import java.net.Socket;

import org.apache.curator.test.TestingServer;
import org.apache.zookeeper.ZooKeeper;
import org.junit.jupiter.api.Test;
import org.springframework.boot.SpringApplication;

import static org.junit.jupiter.api.Assertions.assertEquals;

@EnableRpc4jServer
public class Rpc4jServerTest {
    /**
     * This method must be public, since the server finds it with getMethod.
     */
    public String hello(String name) {
        return "hello " + name;
    }

    @Test
    void answersCallsAtAddressInRegistry() throws Exception {
        try (TestingServer registry = new TestingServer(2181)) {
            SpringApplication.run(Rpc4jServerTest.class);
            String address = new String(new ZooKeeper(registry.getConnectString(), 30000, event -> {}).getData("/rpc4j", false, null));
            // Only the port after the colon is used, and the test always connects to localhost.
            Socket socket = new Socket("localhost", Integer.parseInt(address.split(":")[1]));
            Object[] call = {Rpc4jServerTest.class, "hello", new Class<?>[]{String.class}, new Object[]{"rpc"}};
            new ObjectOutputStream(socket.getOutputStream()).writeObject(call);
            assertEquals("hello rpc", new ObjectInputStream(socket.getInputStream()).readObject());
        }
    }
}
