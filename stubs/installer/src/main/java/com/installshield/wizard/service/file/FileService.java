/* Stand-in for the InstallShield file service: partitions and their free space. */
package com.installshield.wizard.service.file;

import com.installshield.wizard.service.ServiceException;

public interface FileService {

    /** The mount points (or drive roots) of this machine. */
    String[] getPartitionNames() throws ServiceException;

    /** The partition of partitions that holds path: the longest one it lies under. */
    String getPartitionName(String path, String[] partitions) throws ServiceException;

    /** Free bytes on the partition. */
    long getPartitionFreeSpace(String partition) throws ServiceException;
}
