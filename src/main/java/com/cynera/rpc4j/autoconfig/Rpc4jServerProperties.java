package com.cynera.rpc4j.autoconfig;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * RPC服务端信息，例如端口、注册中心信息等
 */
@ConfigurationProperties(prefix = "spring.rpc.server")
@Data
public class Rpc4jServerProperties {
    /**
     * 服务端监听的端口
     */
    private int port = 8025;
    /**
     * 默认连接本地的注册中心
     */
    private String registryAddress = "localhost:2181";
}
