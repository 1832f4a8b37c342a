/*
 * Publishes this server socket's "host:port" as the ephemeral ZooKeeper node /rpc4j, then a
 * background thread serves one connection at a time, invoking the requested method on a context
 * bean and returning its result.
 */
package com.cynera.rpc4j.autoconfig;

import java.io.*;
import java.net.*;

import org.apache.zookeeper.*;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.Bean;

/**
 * RPC服务端自动配置
 */
@EnableConfigurationProperties(Rpc4jServerProperties.class)
public class Rpc4jServerAutoConfiguration {
    @Bean
    public ServerSocket rpc4jServerSocket(Rpc4jServerProperties properties, ApplicationContext context) throws Exception {
        ServerSocket server = new ServerSocket(properties.getPort());
        // Creating the node throws if /rpc4j already exists. The address uses getLocalPort, so it
        // reports the bound port even when the configured port is 0.
        new ZooKeeper(properties.getRegistryAddress(), 30000, event -> {}).create("/rpc4j", (InetAddress.getLocalHost().getHostName()
                + ":" + server.getLocalPort()).getBytes(), ZooDefs.Ids.OPEN_ACL_UNSAFE, CreateMode.EPHEMERAL);
        new Thread(() -> {
            while (!server.isClosed()) {
                try (Socket socket = server.accept()) {
                    // The call array is expected to hold the bean type, the method name, the
                    // parameter types and the arguments, in that order.
                    Object[] call = (Object[]) new ObjectInputStream(socket.getInputStream()).readObject();
                    Class<?> type = (Class<?>) call[0];
                    new ObjectOutputStream(socket.getOutputStream()).writeObject(type.getMethod((String) call[1], (Class<?>[]) call[2])
                            .invoke(context.getBean(type), (Object[]) call[3]));
                } catch (Exception e) {
                    // A failed call sends no reply. The socket is still closed, and the loop waits
                    // for the next client.
                    e.printStackTrace();
                }
            }
        }).start();
        return server;
    }
}
