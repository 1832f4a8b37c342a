package com.cynera.rpc4j.autoconfig;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * RPC客户端信息，例如需要连接注册中心
 */
@ConfigurationProperties(prefix = "spring.rpc.client")
@Data
public class Rpc4jClientProperties {
    /**
     * 默认连接本地的注册中心
     */
    private String registryAddress = "localhost:2181";
}
